/*
 * Process-wide mutable update settings; apkFileName names the stored package for every download
 * routine, and downloadUrl feeds DownloadNotifyThread.
 */
package com.mx.talbetia.lord.common.update;

public class UpdateConfig {
	public static String latestVersion = "0";// 最新版本
	public static String installedVersion = "";// 已经安装版本
	public static int updateFlag = 0;
	public static String apkFileName = "apkupdate";// apk文件名称
	public static String updateMessage = "";// 更新内容
	public static String downloadUrl = "";// 下载地址
}
