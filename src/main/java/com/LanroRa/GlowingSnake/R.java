package com.LanroRa.GlowingSnake;

public final class R {
    public static final class array {
        public static final int movement=0x7f060000;
        public static final int movement_values=0x7f060001;
        public static final int textures=0x7f060002;
        public static final int textures_values=0x7f060003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int flame=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class layout {
        public static final int ad_layout=0x7f030000;
        public static final int admob_preference=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int desc=0x7f050001;
        public static final int settings_general_preferences=0x7f050002;
        public static final int settings_social=0x7f050003;
        public static final int movement_default=0x7f050004;
        public static final int effect_default=0x7f050005;
        public static final int twitter_url=0x7f050006;
    }
    public static final class xml {
        public static final int appinfo=0x7f040000;
        public static final int settings=0x7f040001;
        public static final int widget=0x7f040002;
    }
}
