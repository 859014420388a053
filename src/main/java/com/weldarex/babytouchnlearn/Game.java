/*
 * Runs the tapping round: a 3×3 grid of number images appears one image at a time with a pop
 * sound, and each tapped image fades out while the clip loaded for its number plays. When the
 * ninth image is removed, a new grid is dealt. onCreate waits for the ActivitySwitcher entrance
 * animation to finish, then builds the three rows and the ad, loads the sounds and deals the first
 * round. drawAvatars hands image indexes to a background thread, which posts them back through a
 * Handler to addAnimation; clicks go to removeAvatar, which calls drawAvatars again. finish plays
 * an exit animation before the activity actually closes.
 */
package com.weldarex.babytouchnlearn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Game extends Activity {

	LinearLayout parentView;
	/**
	 * The grid holds numberOfLines × numberOfStyles = 9 images, and removeAvatar deals again once all
	 * of them are removed.
	 */
	final int numberOfLines = 3;
	final int numberOfStyles = 3;
	
	/**
	 * Counts the images tapped in the current round. drawAvatars resets it to 0, and removeAvatar
	 * compares it with 9.
	 */
	int numbersRemoved = 0;
	/**
	 * Used only by game type 2: it is the single number shown on all nine images, and it cycles 0,
	 * 1, …, 10, then back to 0.
	 */
	int currentNumber = 0;
	/**
	 * Selects the image set through (numberType+2)%3+1. It starts at 1 and goes up once per round,
	 * so the sets run 1, 2, 3, 1, …
	 */
	int numberType = 1;
	int gamesPlayed = 0;
	/**
	 * Read from the launching intent. 1 deals images numbered 1 to 9, and 2 deals nine copies of
	 * currentNumber.
	 */
	int gType = 1;
	/**
	 * Images of the current round in the order they were placed, row by row. The animation
	 * thread's message codes are indexes into this list.
	 */
	List<View> AllAvatars = new ArrayList<View>();
	
	// Sounds
   private SoundPool soundPool;
   /**
    * The pop sound, played for every appearing image and as the fallback sound on removal.
    */
   private int soundID;
   private int soundID0,soundID1,soundID2,soundID3,soundID4,soundID5,soundID6,soundID7,soundID8,soundID9,soundID10;
      
   private AdView adView;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        getWindow().setBackgroundDrawable(null);
        // Falls back to type 1 when the extra is absent.
        gType = getIntent().getIntExtra("gameType", 1);
        
        parentView = findViewById(R.id.container);
        
        LinearLayout.LayoutParams tparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1);
        
        adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows at most 10 sounds to play at the same time.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundID = soundPool.load(this, R.raw.pop3, 1);
                
        // Everything that drawAvatars needs (the tagged rows and the number sounds) is created
        // only once the entrance animation ends, and drawAvatars runs last.
        ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager(),new ActivitySwitcher.AnimationFinishedListener() {
			public void onAnimationFinished() {
		        /* Prepare the lines layout */
		        for (int i = 0; i < numberOfLines; i++) {
		        	LinearLayout linLayout = new LinearLayout(getBaseContext());
		        	linLayout.setLayoutParams(tparams);
		        	// drawAvatars finds the rows again through these tags.
		        	linLayout.setTag("line" + i);
		        	parentView.addView(linLayout);
		        }
		                
		        adView.loadAd(new AdRequest());
		        // Added after the three rows, so the ad sits below the grid.
		        parentView.addView(adView);

		        /* Sound */
		  		soundID0 = soundPool.load(getBaseContext(), R.raw.a_0, 1);
		  		soundID1 = soundPool.load(getBaseContext(), R.raw.a_1, 1);
		  		soundID2 = soundPool.load(getBaseContext(), R.raw.a_2, 1);
		  		soundID3 = soundPool.load(getBaseContext(), R.raw.a_3, 1);
		  		soundID4 = soundPool.load(getBaseContext(), R.raw.a_4, 1);
		  		soundID5 = soundPool.load(getBaseContext(), R.raw.a_5, 1);
		  		soundID6 = soundPool.load(getBaseContext(), R.raw.a_6, 1);
		  		soundID7 = soundPool.load(getBaseContext(), R.raw.a_7, 1);
		  		soundID8 = soundPool.load(getBaseContext(), R.raw.a_8, 1);
		  		soundID9 = soundPool.load(getBaseContext(), R.raw.a_9, 1);
		  		soundID10 = soundPool.load(getBaseContext(), R.raw.a_10, 1);
		  		
		        /* Place first Avatars to start game */        
		        drawAvatars(gType);
			}
		});
    }
		
    @Override
    protected void onResume(){
    	super.onResume();
    	}

    @Override
    protected void onDestroy(){
    	soundPool.release();
    	adView.destroy();
    	super.onDestroy();
    	}
		
	void drawAvatars(int gameType) {
		numbersRemoved = 0;
		int numberCount = 0;
		AllAvatars.clear();
        
		/* Clear the lines */
		for (int i = 0; i < numberOfLines; i++) {
			// The same three rows are reused every round; only their images are thrown away.
			LinearLayout line = parentView
					.findViewWithTag("line" + i);
			if (line.getChildCount() > 0)
				line.removeAllViews();	
		}
		
        /* Fill each line with avatars */
        for (int i = 0; i < numberOfLines; i++) {
        	final LinearLayout line = parentView.findViewWithTag("line" + i);
			for (int j = 0; j < numberOfStyles; j++) {
				
					final ImageView avatarIMG = new ImageView(this);
				
					// Weight 1 on each image splits a row's width equally among its three images.
					avatarIMG.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT,1));
					
					if (gameType == 1){	
						numberCount += 1;
						// Example: with numberType 1 the set is (3%3)+1 = 1, so the nine images
						// are n_11 … n_19; with numberType 2 they are n_21 … n_29.
						int identifier = getResources().getIdentifier("n_" + ((numberType+2)%3+1) + numberCount, "drawable", getPackageName());
						avatarIMG.setImageResource(identifier);
					}
					
					if (gameType == 2){	
						// Example: with currentNumber 0 and set 1, all nine images use n_10; with
						// currentNumber 10 they use n_110.
						numberCount = currentNumber;
						int identifier = getResources().getIdentifier("n_" + ((numberType+2)%3+1) + numberCount, "drawable", getPackageName());
						avatarIMG.setImageResource(identifier);
					}
					
					// The value each listener keeps. In any game type other than 1 or 2, it stays
					// 0 and no image is set.
					final int currNumber = numberCount;
					avatarIMG.setPadding(5, 0, 5, 0);
					avatarIMG.setOnClickListener(new View.OnClickListener() {
	                    public void onClick(View v) {	  	                              
	                          removeAvatar(v,currNumber);                        
	                          // Detaching the listener stops a second tap on a fading image from
	                          // counting twice toward the nine.
	                          avatarIMG.setOnClickListener(null);
	                    }
					}); // setting on click listener to each avatar
					
					line.addView(avatarIMG);
					
					// Each image starts hidden, and the animation thread reveals it later.
					setAlphaZero(avatarIMG);
					
					AllAvatars.add(avatarIMG);
					}
        	}
        
        // Reveals the images 50 ms apart. Only the sleeping happens on this thread; the views are
        // touched in handleMessage.
        Thread animThread = new Thread(){
        	// Created on the calling (UI) thread so messages are handled there
        	private Handler handler = new Handler() {
        		public void handleMessage(Message msg) {
        			addAnimation(AllAvatars.get(msg.what));
        		}
        	};
        	
        	public void run(){
        		int len = AllAvatars.size();
        		for(int view = 0; view < len; view++){
        			try {
						sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
        			// The message's what field carries the index of the image to reveal.
        			handler.sendEmptyMessage(view);        			            			
        		}
        	}
        };
        animThread.start();

        
        // Advanced after the images were chosen, so the next round shows the next number. The
        // value wraps after 10, matching the a_0 … a_10 sounds.
        if (gameType == 2) {
        	if (currentNumber == 10) currentNumber = 0;
        	else currentNumber += 1;
        }
        // Rotates to the next image set for the following round.
        numberType += 1;
        gamesPlayed += 1;
	}
    
	// Add animations
	@SuppressLint("NewApi")
	public void setAlphaZero(View v){
		// INVISIBLE, unlike GONE, keeps the image's slot, so the grid does not shift as images
		// appear.
		v.setVisibility(View.INVISIBLE);
	}
	 
	
	@SuppressLint("NewApi")
	public void addAnimation(View v){
		
		v.setVisibility(View.VISIBLE);
		
		Animation addAnimation = AnimationUtils.loadAnimation(this, R.anim.adding);			
		v.startAnimation(addAnimation);
		
		//sound
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Scales playback to the music stream's current setting, for example 7 of 15 gives about
		// 0.47.
		float volume = actualVolume / maxVolume;

		soundPool.play(soundID, volume, volume, 1, 0, 1.0f);			
	}
	
	@SuppressLint("NewApi")
	 public void removeAvatar(View v,int num){
		
		 // remove here
		 Animation animation = AnimationUtils.loadAnimation(this, R.anim.removing);
		 
		 animation.setAnimationListener(new Animation.AnimationListener() {

		     public void onAnimationStart(Animation animation) {}

		     public void onAnimationEnd(Animation animation) {
		    	// Hidden rather than removed, so the remaining images keep their places.
		    	v.setVisibility(View.INVISIBLE);
		     }

		     public void onAnimationRepeat(Animation animation) { }
		 });

		 
		 v.startAnimation(animation);

		 //Sound
		 
		    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        float volume = actualVolume / maxVolume;
	        
		// Numbers 0 to 10 play their own clip; any other value plays the pop.
		switch (num) {
	    case 0:  soundPool.play(soundID0, volume, volume, 1, 0, 1.0f); break;
	    case 1:  soundPool.play(soundID1, volume, volume, 1, 0, 1.0f); break;
	    case 2:  soundPool.play(soundID2, volume, volume, 1, 0, 1.0f); break;
	    case 3:  soundPool.play(soundID3, volume, volume, 1, 0, 1.0f); break;
	    case 4:  soundPool.play(soundID4, volume, volume, 1, 0, 1.0f); break;
	    case 5:  soundPool.play(soundID5, volume, volume, 1, 0, 1.0f); break;
	    case 6:  soundPool.play(soundID6, volume, volume, 1, 0, 1.0f); break;
	    case 7:  soundPool.play(soundID7, volume, volume, 1, 0, 1.0f); break;
	    case 8:  soundPool.play(soundID8, volume, volume, 1, 0, 1.0f); break;
	    case 9: soundPool.play(soundID9, volume, volume, 1, 0, 1.0f); break;
	    case 10: soundPool.play(soundID10, volume, volume, 1, 0, 1.0f); break;
	    default: soundPool.play(soundID, volume, volume, 1, 0, 1.0f); break;
		}	
		    
		    numbersRemoved += 1;
		    
		    // The last removal deals the next round.
		    if (numbersRemoved==numberOfLines*numberOfStyles) drawAvatars(gType);	    
	 }
	
	/**
	 * Stays 0 until the exit animation has finished once.
	 */
	int  finishFlag = 0;
	
	public void finish(){
		
		// The first call only starts the exit animation. Its callback raises the flag and calls
		// finish again through finishAgain, and that second call reaches super.finish.
		if (finishFlag == 0) {
			ActivitySwitcher.animationOut(findViewById(R.id.container), getWindowManager(),new ActivitySwitcher.AnimationFinishedListener() {
				public void onAnimationFinished() {
					finishFlag++;
					finishAgain();
				}
			});
		} else	super.finish();
		
		// Suppresses the system transition, since ActivitySwitcher supplies the animation.
		overridePendingTransition(0, 0);
	}
	
	public void finishAgain(){
		finish();
		overridePendingTransition(0, 0);
	}
}
