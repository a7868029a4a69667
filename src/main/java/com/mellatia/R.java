package com.mellatia;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int beetle=0x7f020000;
        public static final int beetlehome=0x7f020001;
        public static final int beetleland=0x7f020002;
        public static final int beetletrans=0x7f020003;
        public static final int bkhoverfly=0x7f020004;
        public static final int bkhoverflyland=0x7f020005;
        public static final int blank=0x7f020006;
        public static final int blossom=0x7f020007;
        public static final int bluestar100=0x7f020008;
        public static final int butterfly=0x7f020009;
        public static final int butterflyhome=0x7f02000a;
        public static final int butterflyland=0x7f02000b;
        public static final int caterpillar=0x7f02000c;
        public static final int caterpillarland=0x7f02000d;
        public static final int daisies=0x7f02000e;
        public static final int eight=0x7f02000f;
        public static final int eightword=0x7f020010;
        public static final int field=0x7f020011;
        public static final int fieldp=0x7f020012;
        public static final int five=0x7f020013;
        public static final int fiveword=0x7f020014;
        public static final int fly=0x7f020015;
        public static final int flytrans=0x7f020016;
        public static final int forget=0x7f020017;
        public static final int forgetmenot=0x7f020018;
        public static final int four=0x7f020019;
        public static final int fourword=0x7f02001a;
        public static final int goldstar100=0x7f02001b;
        public static final int goldstar50=0x7f02001c;
        public static final int goldstar70=0x7f02001d;
        public static final int grass=0x7f02001e;
        public static final int grasshopper=0x7f02001f;
        public static final int grasshopperhome=0x7f020020;
        public static final int grasshopperland=0x7f020021;
        public static final int grassp=0x7f020022;
        public static final int greybeetle=0x7f020023;
        public static final int hoverfly=0x7f020024;
        public static final int hoverflyland=0x7f020025;
        public static final int ic_launcher=0x7f020026;
        public static final int ladybird=0x7f020027;
        public static final int ladybirdland=0x7f020028;
        public static final int leafhopper=0x7f020029;
        public static final int leafhopperland=0x7f02002a;
        public static final int nine=0x7f02002b;
        public static final int nineword=0x7f02002c;
        public static final int one=0x7f02002d;
        public static final int oneword=0x7f02002e;
        public static final int poppies=0x7f02002f;
        public static final int redbeetle=0x7f020030;
        public static final int redcross=0x7f020031;
        public static final int redcross70=0x7f020032;
        public static final int seaside=0x7f020033;
        public static final int seven=0x7f020034;
        public static final int sevenword=0x7f020035;
        public static final int six=0x7f020036;
        public static final int sixword=0x7f020037;
        public static final int speckledland=0x7f020038;
        public static final int speckledwood=0x7f020039;
        public static final int ten=0x7f02003a;
        public static final int tenword=0x7f02003b;
        public static final int three=0x7f02003c;
        public static final int threeword=0x7f02003d;
        public static final int two=0x7f02003e;
        public static final int twoword=0x7f02003f;
        public static final int wrong=0x7f020040;
        public static final int wrong50=0x7f020041;
    }
    public static final class id {
        public static final int MeetButton=0x7f050005;
        public static final int Stars=0x7f050006;
        public static final int bigstar_id=0x7f050009;
        public static final int explanation_id=0x7f05000c;
        public static final int imageButton1=0x7f050002;
        public static final int imageButton2=0x7f050003;
        public static final int imageButton3=0x7f050004;
        public static final int imageView3=0x7f05000b;
        public static final int insect_view=0x7f050008;
        public static final int menu_about=0x7f05000e;
        public static final int menu_contact=0x7f05000f;
        public static final int menu_home=0x7f050010;
        public static final int menu_settings=0x7f05000d;
        public static final int star_id=0x7f05000a;
        public static final int subhead_id=0x7f050001;
        public static final int title_id=0x7f050000;
        public static final int titleview_id=0x7f050007;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_playbutterfly=0x7f030001;
        public static final int stars=0x7f030002;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
        public static final int menu_all=0x7f070001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_about=0x7f060003;
        public static final int menu_contact=0x7f060004;
        public static final int menu_home=0x7f060005;
        public static final int menu_settings=0x7f060002;
        public static final int subhead_text=0x7f060007;
        public static final int title_text=0x7f060006;
        public static final int beetle_description=0x7f060009;
        public static final int grasshopper_description=0x7f060008;
        public static final int butterfly_description=0x7f06000a;
        public static final int meetbutton_text=0x7f06000b;
        public static final int title_meet_creatures=0x7f06000c;
        public static final int title_play_butterfly=0x7f06000d;
        public static final int title_play_grasshopper=0x7f06000e;
        public static final int title_play_beetle=0x7f06000f;        
        public static final int instructions=0x7f060010;
        public static final int copyright=0x7f060011;
        public static final int explanation=0x7f060012;
        public static final int stars=0x7f060013;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f040000;
        public static final int AppTheme=0x7f040001;
    }
}
