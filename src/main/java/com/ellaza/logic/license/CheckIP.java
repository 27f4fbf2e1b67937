/*
 * Keeps two static IP tables, each loaded from a text file in the data/license directory, and
 * answers whether an address matches an entry exactly or through a last-octet wildcard. Each check
 * method loads its table on first use while the field is still null, and calling a reload method
 * with true replaces the table. Each line's key is the text before its first semicolon, and every
 * value is an empty string, so the maps act as sets.
 */
package com.ellaza.logic.license;

import java.util.HashMap;
import java.util.Map;

/**
 * 检测IP规则.
 *
 */
public class CheckIP {
	public static Map<String,String> MAPBAR_IP ;		// 维护的把吧临时IP库
	public static Map<String,String> USER_IP ;			// 用户提交的临时IP库
	/**
	 * The leading separator roots the path at the file-system root, for example /data/license/ on
	 * Unix.
	 */
	private static String commonPath = java.io.File.separator + "data" + java.io.File.separator +	"license" + java.io.File.separator;
	
	/**
	 * 加载临时把吧IP
	 * @param reLoad 为true时重新加载临时IP，否则不做任何处理
	 */
	public static void reloadIPMapbar(boolean reLoad) {
		String IpMapbarFileName = "IpMapbar.txt";
		String IpMapbarPath = commonPath;
		java.io.File IP_FileName = new java.io.File(IpMapbarPath + IpMapbarFileName);
		// With false nothing is read and the current table is kept, even if it is still null.
		if(reLoad) {
			if(IP_FileName.exists()){
				try (java.io.FileReader input = new java.io.FileReader(IP_FileName);
					 java.io.BufferedReader br = new java.io.BufferedReader(input)) {
					MAPBAR_IP=null;
					// A fresh map replaces the old table rather than merging into it, so entries
					// dropped from the file disappear.
					MAPBAR_IP = new HashMap<String, String>();
					String line;
					while((line = br.readLine())!=null ){
						// The test needs at least one character before the semicolon, so lines
						// with no semicolon, or starting with one, are skipped; "10.1.2.* ; note"
						// yields the key "10.1.2.*".
						if(line.indexOf(";")>0) {
							String strIp = line.substring(0, line.indexOf(";")).trim();
							if(!MAPBAR_IP.containsKey(strIp)){
								MAPBAR_IP.put(strIp, "");
							}
						}
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			else
			{
				System.out.println(IpMapbarPath+IpMapbarFileName + "文件不存在.");
			}
		}
	}
	
	/**
	 * 加载临时用户IP
	 * @param reLoad 为true时重新加载临时IP，否则不做任何处理
	 */
	public static void reloadIPUser(boolean reLoad) {
		String IpUserFileName = "IpUser.txt";
		String IpUserPath = commonPath;
		java.io.File FileName = new java.io.File(IpUserPath + IpUserFileName);
		if(reLoad) {
			if(FileName.exists()){
				try (java.io.FileReader input = new java.io.FileReader(FileName);
					 java.io.BufferedReader br = new java.io.BufferedReader(input)) {
					USER_IP = new HashMap<String, String>();
					String line;
					while((line = br.readLine())!=null ){
						if(line.indexOf(";")>0) {
							String strIp = line.substring(0, line.indexOf(";")).trim();
							if(!USER_IP.containsKey(strIp)){
								USER_IP.put(strIp, "");
							}
						}
					}
				} catch (Exception e) {	}
			} else {
				System.out.println(IpUserPath+IpUserFileName + "文件不存在.");
			}
		}
	}
	
	/**
	 * 检测IP是不是把吧的IP
	 * @param user_Ip 待检测的IP
	 * @return 是否在把吧IP库中(含同网段通配)
	 */
	public static boolean isMapberIp(String user_Ip) {
		if(MAPBAR_IP==null) {
			CheckIP.reloadIPMapbar(true);
		}
		String xUser_Ip = user_Ip.substring(0,user_Ip.lastIndexOf("."))+".*";
		return MAPBAR_IP.containsKey(user_Ip) || MAPBAR_IP.containsKey(xUser_Ip);
	}
	
	/**
	 * 检测IP是否是用户的IP
	 * @param user_Ip 待检测的IP
	 * @return 是否在用户IP库中(含同网段通配)
	 */
	public static boolean isUserIp(String user_Ip) {
		if(USER_IP==null){
			CheckIP.reloadIPUser(true);
		}
		// Same exact-or-wildcard check as for the other table, here against the user table.
		String xUser_Ip = user_Ip.substring(0,user_Ip.lastIndexOf("."))+".*";
		return USER_IP.containsKey(user_Ip)||USER_IP.containsKey(xUser_Ip);
	}
}
