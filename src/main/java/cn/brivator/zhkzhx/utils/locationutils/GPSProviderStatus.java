/*
 * Plain int codes naming GPS provider states; the five values 0 to 4 are distinct, so each can be
 * compared or switched on.
 */
package cn.brivator.zhkzhx.utils.locationutils;

/**
 * GPS状态常量<br>
 * <li>GPS开启：0<li>
 * <li>GPS关闭：1<li>
 * <li>GPS不在服务区内：2<li>
 * <li>GPS暂时不可用：3<li>
 * <li>GPS可用：4<li>
 * 
 */
public class GPSProviderStatus {
	public static final int GPS_ENABLED = 0;
	public static final int GPS_DISABLED = 1;
	public static final int GPS_OUT_OF_SERVICE = 2;
	public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
	public static final int GPS_AVAILABLE = 4;
}
