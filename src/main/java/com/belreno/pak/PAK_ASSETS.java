/*
 * Lists asset folder prefixes, file-name arrays and int constants that index those arrays, so code
 * can name an asset by constant instead of by string. Each SOUND_, MUSIC_, CMGC_ and IMG_ constant
 * equals its file's position in the matching array. This makes the order of every array binding:
 * inserting a name shifts every later index. SOUND_NAME and MUSIC_NAME are what MyGameCanvas
 * passes to its GameSound in init.
 */
package com.belreno.pak;

public interface PAK_ASSETS {

	public static final boolean isDebugMode = true;

	// -------------------------------
	/** 文件路径 */
	public static final String SPINE_PATH = "spine/";
	/**
	 * Every path ends in a slash, so a file name can follow it directly.
	 */
	public static final String SPX2011_PATH = "spx2011/";
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	public static final String DATABIN_PATH = "dataBin/";
	public static final String DATAUI_PATH = "dataUI/";
	public static final String DATAMAP_PATH = "dataMap/";
	public static final String DATABASE_PATH = "database/";
	public static final String SOUND_PATH = "sound/";
	public static final String MUSIC_PATH = "music/";
	public static final String CMGC_PATH = "CMGC/";

	/** 文件声明 */
	public static final String[] SPINE_NAME = { };
	/**
	 * These arrays are empty, so no index constants exist for them.
	 */
	public static final String[] SPX2011_NAME = { };
	public static final String[] DATAPARTICAL_NAME = { };
	public static final String[] DATABIN_NAME = { };
	public static final String[] DATAUI_NAME = { };
	public static final String[] DATAMAP_NAME = { };
	public static final String[] DATABASE_NAME = { };
	public static final String[] SOUND_NAME = { "bombdead.mp3",
			"buttonsound.mp3", "chi.mp3", "chongci.mp3", "failed.mp3",
			"injured.mp3", "success.mp3", "s_3.wav" };
	/**
	 * Indexes into SOUND_NAME, from 0 (bombdead.mp3) to 7 (s_3.wav, the only .wav entry), eight
	 * entries in all.
	 */
	public static final int SOUND_BOMBDEAD = 0;
	public static final int SOUND_BUTTONSOUND = 1;
	public static final int SOUND_CHI = 2;
	public static final int SOUND_CHONGCI = 3;
	public static final int SOUND_FAILED = 4;
	public static final int SOUND_INJURED = 5;
	public static final int SOUND_SUCCESS = 6;
	public static final int SOUND_S_3 = 7;
	/**
	 * One music file, indexed by MUSIC_BEIJINGMUSIC = 0.
	 */
	public static final String[] MUSIC_NAME = { "beijingmusic.mp3" };
	public static final int MUSIC_BEIJINGMUSIC = 0;
	/**
	 * A single config file under CMGC_PATH, at index 0.
	 */
	public static final String[] CMGC_NAME = { "ConfigExtend.xml" };
	public static final int CMGC_CONFIGEXTEND = 0;

	// ------------------------
	public static final String[][] packNameStr = { { "0", "0", "gameplay" },
			{ "0", "0", "imagePartical" }, { "0", "0", "imagePartical_jpg" },
			{ "0", "0", "menu" }, { "0", "20", "num" },
			{ "20", "21", "pause" }, { "21", "65", "playing" },
			{ "65", "65", "shop" } };

	// ------------------------
	public static final String[] imageNameStr = { "x0.png", "x1.png", "x2.png",
			"x3.png", "x4.png", "x5.png", "x6.png", "x7.png", "x8.png",
			"x9.png", "ybfh0.png", "ybfh1.png", "ybfh2.png", "ybfh3.png",
			"ybfh4.png", "ybfh5.png", "ybfh6.png", "ybfh7.png", "ybfh8.png",
			"ybfh9.png", "mengban.png", "222.png", "aboutbutton.png",
			"adf.png", "anniu7.png", "bangzhu.png", "defeng.png", "diren1.png",
			"diren2.png", "diren3.png", "diren4.png", "diren4_1.png",
			"dycxks.png", "dygm.jpg", "dygwc.png", "dytc.png", "fuhuo.png",
			"fuhuodi.png", "guanyu.png", "haohuabutton.png", "helpbutton.png",
			"hhlb.png", "huizhucaidan.png", "icon.png", "jixuyouxi.png",
			"kaiji.png", "nengliangtiao.png", "renzhi1.png", "renzhi2.png",
			"shangdian.png", "shijian.png", "shijiandaoju.png",
			"shutbutton.png", "soudbutton.png", "soundshut.png",
			"startbutton.png", "x.png", "xslb.png", "youxizhong.jpg",
			"yxjs.png", "zantingdi.png", "zhebiwu.png", "zhujue.png",
			"zhujue2.png", "zhunxing.png", };

	/**
	 * IMG_ values index imageNameStr. The two numbers in each packNameStr row match these indexes
	 * as a start and an end. "num" spans 0 to 20, which is IMG_X0 to IMG_YBFH9 (20 files). "pause"
	 * spans 20 to 21, which is IMG_MENGBAN alone. "playing" spans 21 to 65 and takes the rest.
	 * Rows such as "shop" (65 to 65) or the 0 to 0 rows cover no images.
	 */
	public static final int IMG_X0 = 0;
	public static final int IMG_X1 = 1;
	public static final int IMG_X2 = 2;
	public static final int IMG_X3 = 3;
	public static final int IMG_X4 = 4;
	public static final int IMG_X5 = 5;
	public static final int IMG_X6 = 6;
	public static final int IMG_X7 = 7;
	public static final int IMG_X8 = 8;
	public static final int IMG_X9 = 9;
	public static final int IMG_YBFH0 = 10;
	public static final int IMG_YBFH1 = 11;
	public static final int IMG_YBFH2 = 12;
	public static final int IMG_YBFH3 = 13;
	public static final int IMG_YBFH4 = 14;
	public static final int IMG_YBFH5 = 15;
	public static final int IMG_YBFH6 = 16;
	public static final int IMG_YBFH7 = 17;
	public static final int IMG_YBFH8 = 18;
	public static final int IMG_YBFH9 = 19;
	public static final int IMG_MENGBAN = 20;
	public static final int IMG_222 = 21;
	public static final int IMG_ABOUTBUTTON = 22;
	public static final int IMG_ADF = 23;
	public static final int IMG_ANNIU7 = 24;
	public static final int IMG_BANGZHU = 25;
	public static final int IMG_DEFENG = 26;
	public static final int IMG_DIREN1 = 27;
	public static final int IMG_DIREN2 = 28;
	public static final int IMG_DIREN3 = 29;
	public static final int IMG_DIREN4 = 30;
	public static final int IMG_DIREN4_1 = 31;
	public static final int IMG_DYCXKS = 32;
	public static final int IMG_DYGM = 33;
	public static final int IMG_DYGWC = 34;
	public static final int IMG_DYTC = 35;
	public static final int IMG_FUHUO = 36;
	public static final int IMG_FUHUODI = 37;
	public static final int IMG_GUANYU = 38;
	public static final int IMG_HAOHUABUTTON = 39;
	public static final int IMG_HELPBUTTON = 40;
	public static final int IMG_HHLB = 41;
	public static final int IMG_HUIZHUCAIDAN = 42;
	public static final int IMG_ICON = 43;
	public static final int IMG_JIXUYOUXI = 44;
	public static final int IMG_KAIJI = 45;
	public static final int IMG_NENGLIANGTIAO = 46;
	public static final int IMG_RENZHI1 = 47;
	public static final int IMG_RENZHI2 = 48;
	public static final int IMG_SHANGDIAN = 49;
	public static final int IMG_SHIJIAN = 50;
	public static final int IMG_SHIJIANDAOJU = 51;
	public static final int IMG_SHUTBUTTON = 52;
	public static final int IMG_SOUDBUTTON = 53;
	public static final int IMG_SOUNDSHUT = 54;
	public static final int IMG_STARTBUTTON = 55;
	public static final int IMG_X = 56;
	public static final int IMG_XSLB = 57;
	public static final int IMG_YOUXIZHONG = 58;
	public static final int IMG_YXJS = 59;
	public static final int IMG_ZANTINGDI = 60;
	public static final int IMG_ZHEBIWU = 61;
	public static final int IMG_ZHUJUE = 62;
	public static final int IMG_ZHUJUE2 = 63;
	public static final int IMG_ZHUNXING = 64;
	/**
	 * Number of imageNameStr entries (65), one past IMG_ZHUNXING = 64. It also equals the end of
	 * the last non-empty packNameStr range.
	 */
	public static final int IMG_LEN = 65;

}
