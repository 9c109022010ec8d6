/*
 * Collects app-wide constants: string keys for intent extras, service and broadcast action names,
 * numeric category ids, an alarm code and action state codes.
 */
package ru.jalsatro.candy.constants;

public final class Constants {

	public static final String ISDOWNLOAD = "EXTRA_ISDOWNLOAD";

	public static final String DOWNLOADER_SERVICE = "ru.jalsatro.candy.ui.services.DownloadInfoIntentService";
	public static final String BROADCAST_ACTION = "ru.jalsatro.candy.ui.BROADCAST";
	public static final String BROADCAST_ALARM_REGISTER = "ru.jalsatro.candy.ui.BROADCAST_ALARM_REGISTER";
	public static final String EXTENDED_SERVICE_STATUS = "ru.jalsatro.candy.ui.download.STATUS";
	public static final String EXTENDED_SERVICE_ERROR = "ru.jalsatro.candy.ui.download.ERROR";
	public static final String EXTENDED_SERVICE_STEP = "ru.jalsatro.candy.ui.download.STEP";

	/**
	 * Category ids are the consecutive values 1 through 7, one per category constant.
	 */
	public static final int Oven_Category_Id = 1;
	public static final int HeatingSurfaces_Category_Id= 2;
	public static final int Exhaust_Category_Id = 3;
	public static final int Microwaves_Category_Id = 4;
	public static final int Dishwashers_Category_Id = 5;
	public static final int Washer_Category_Id = 6;
	public static final int Fridge_Category_Id = 7;

	public static final int ALARMDOWNLOAD_CODE = 85;

	/**
	 * The state codes are 0, 1, 2 and 4, so 3 is not a state; compare against these names rather
	 * than assuming a contiguous range.
	 */
	public static final int STATE_ACTION_STARTED = 0;
	public static final int STATE_ACTION_NEXTSTEP =1;
	public static final int STATE_ACTION_ERROR= 2;
	public static final int STATE_ACTION_COMPLETE= 4;
}
