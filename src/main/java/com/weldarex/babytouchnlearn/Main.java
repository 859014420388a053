/*
 * Shows the start screen with two buttons that launch the Game activity, as game type 1 (1-9) or
 * type 2 (One by One). A tap first plays the ActivitySwitcher exit animation, and only then starts
 * Game. When Game returns, the entrance animation replays.
 */
package com.weldarex.babytouchnlearn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;

public class Main extends Activity {
 	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        getWindow().setBackgroundDrawable(null);
        
        //Set font of start buttons
		Typeface font = Typeface.createFromAsset(getAssets(), "coolvetica.ttf");
		((Button) findViewById(R.id.startButton)).setTypeface(font);
		// Html.fromHtml turns the markup into a two-line label, with the range in smaller text.
		String startText = "let's start!<br/><small>1-9</small>";
		((Button) findViewById(R.id.startButton)).setText(Html.fromHtml(startText));
		
		((Button) findViewById(R.id.startButton2)).setTypeface(font);
		String startText2 = "let's start!<br/><small>One by One</small>";
		((Button) findViewById(R.id.startButton2)).setText(Html.fromHtml(startText2));
    }

     // -- on Click methods
    public void startGame(final View v){    	

		// The intent is built and started in this thread, which starts only after the exit
		// animation ends.
		final Thread gamePage = new Thread(){
    		@Override
    		public void run(){
    		    Intent i = new Intent();
    			i.setClass(getBaseContext(), Game.class);
    			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    			// The button's id picks the game type; any other view falls back to type 1.
    			switch (v.getId()) {
    	        case R.id.startButton:
    	        	i.putExtra("gameType", 1);
    	        	break;
    	            case R.id.startButton2:
    	        	i.putExtra("gameType", 2);
    	        	break;
    	        default:
    	        	i.putExtra("gameType", 1);
    	        	break;
    	        }
    			// Started for a result so that onActivityResult fires when Game closes.
    			startActivityForResult(i,1);
    		}	
    	};
    	
    	ActivitySwitcher.animationOut(findViewById(R.id.container), getWindowManager(),new ActivitySwitcher.AnimationFinishedListener() {
			public void onAnimationFinished() {
				gamePage.start();
				}
		});
    }
    

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
     super.onActivityResult(requestCode, resultCode, data);
     // The container was animated out before Game opened, so it is animated back in here.
     ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());

    }
	
}
