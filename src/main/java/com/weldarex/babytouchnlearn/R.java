package com.weldarex.babytouchnlearn;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int adding=0x7f040000;
        public static final int removing=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int backrepeat_game=0x7f020000;
        public static final int backrepeat_main=0x7f020001;
        public static final int game_back=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int main_back=0x7f020004;
        public static final int n_10=0x7f020005;
        public static final int n_11=0x7f020006;
        public static final int n_110=0x7f020007;
        public static final int n_12=0x7f020008;
        public static final int n_13=0x7f020009;
        public static final int n_14=0x7f02000a;
        public static final int n_15=0x7f02000b;
        public static final int n_16=0x7f02000c;
        public static final int n_17=0x7f02000d;
        public static final int n_18=0x7f02000e;
        public static final int n_19=0x7f02000f;
        public static final int n_20=0x7f020010;
        public static final int n_21=0x7f020011;
        public static final int n_210=0x7f020012;
        public static final int n_22=0x7f020013;
        public static final int n_23=0x7f020014;
        public static final int n_24=0x7f020015;
        public static final int n_25=0x7f020016;
        public static final int n_26=0x7f020017;
        public static final int n_27=0x7f020018;
        public static final int n_28=0x7f020019;
        public static final int n_29=0x7f02001a;
        public static final int n_30=0x7f02001b;
        public static final int n_31=0x7f02001c;
        public static final int n_310=0x7f02001d;
        public static final int n_32=0x7f02001e;
        public static final int n_33=0x7f02001f;
        public static final int n_34=0x7f020020;
        public static final int n_35=0x7f020021;
        public static final int n_36=0x7f020022;
        public static final int n_37=0x7f020023;
        public static final int n_38=0x7f020024;
        public static final int n_39=0x7f020025;
        public static final int startbutton=0x7f020026;
        public static final int startbuttonpressed=0x7f020027;
        public static final int startbuttonstates=0x7f020028;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0004;
        public static final int adView=0x7f0a0003;
        public static final int container=0x7f0a0000;
        public static final int startButton=0x7f0a0001;
        public static final int startButton2=0x7f0a0002;
    }
    public static final class layout {
        public static final int game=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int a_0=0x7f050000;
        public static final int a_1=0x7f050001;
        public static final int a_10=0x7f050002;
        public static final int a_2=0x7f050003;
        public static final int a_3=0x7f050004;
        public static final int a_4=0x7f050005;
        public static final int a_5=0x7f050006;
        public static final int a_6=0x7f050007;
        public static final int a_7=0x7f050008;
        public static final int a_8=0x7f050009;
        public static final int a_9=0x7f05000a;
        public static final int pop3=0x7f05000b;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
