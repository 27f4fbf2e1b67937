/*
 * Orders train search results by one criterion chosen at construction: mileage, run time, start
 * time, station count or train name. compare dispatches on the sortType code to one of the
 * compareBy methods. Each of those methods parses the text fields again on every call and treats a
 * null result as equal. Run times written in hours and minutes become times of day through
 * getDateByString, so they compare as durations within one day. An unknown code makes every pair
 * compare equal, so a stable sort keeps the input order.
 */
package com.ellaza.logic.channels.train.sort;

import com.ellaza.logic.channels.train.ResultForTrain;

import java.io.Serializable;
import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class ComResultForTrain implements Comparator<ResultForTrain>, Serializable{
	/**
	 * Tested with equals in compare, so it must be non-null; "TM", "RT", "TST", "TSN" and "TN" are
	 * the codes recognised.
	 */
	private String sortType;
	private static final long serialVersionUID = -5272834807414294248L;
	@Override
	public int compare(ResultForTrain o1, ResultForTrain o2) {
		int n = 0;
		if(sortType.equals("TM")){
			n = compareByMileage(o1, o2);//行程里程
		}else if(sortType.equals("RT")){
			n = compareByRunTime(o1, o2);//行程时间
		}else if(sortType.equals("TST")){
			try {
				n = compareByStartTime(o1, o2);//出发时间
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else if(sortType.equals("TSN")){
			n = compareByStationNum(o1, o2);//车站数量
		}else if(sortType.equals("TN")){
			n = compareByTrainName(o1, o2);//车次
		}
		return n;
	}
	
	public int compareByMileage(ResultForTrain o1, ResultForTrain o2){
		// A null result or null mileage on either side makes the pair equal; otherwise mileages
		// compare as integers, e.g. "120" against "95" returns 1.
		if(o1 != null && o2 != null && o1.getMileage() != null && o2.getMileage() != null){
			if(Integer.parseInt(o1.getMileage()) > Integer.parseInt(o2.getMileage())){
				return 1;
			}else if(Integer.parseInt(o1.getMileage()) < Integer.parseInt(o2.getMileage())){
				return -1;
			}
		}
		return 0;
	}
	
	public int compareByRunTime(ResultForTrain o1, ResultForTrain o2){
		Date date1 = null;
		Date date2 = null;
		String t1 = "";
		String t2 = "";
		if(o1 != null && o2 != null){
			if(o1.getRunTime() != null){
				t1 = o1.getRunTime();
				date1 = getDateByString(t1);
			}
			if(o2.getRunTime() != null){
				t2 = o2.getRunTime();
				date2 = getDateByString(t2);
			}
		}
		// A train with no run time sorts after those with one.
		if(date1 == null || date2 == null){
			return date1 == date2 ? 0 : (date1 == null ? 1 : -1);
		}
		return date1.compareTo(date2);
	}
	
	public int compareByStartTime(ResultForTrain o1, ResultForTrain o2) throws ParseException{
		Date date1 = null;
		Date date2 = null;
		String t1 = "";
		String t2 = "";
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		if(o1 != null && o2 != null){
			if(o1.getStartTime() != null){
				t1 = o1.getStartTime();
				date1 = df.parse(t1);
			}
			if(o2.getStartTime() != null){
				t2 = o2.getStartTime();
				date2 = df.parse(t2);
			}
		}
		// A train with no start time sorts after those with one.
		if(date1 == null || date2 == null){
			return date1 == date2 ? 0 : (date1 == null ? 1 : -1);
		}
		return date1.compareTo(date2);
	}
	
	public int compareByStationNum(ResultForTrain o1, ResultForTrain o2){
		if(o1 != null && o2 != null){
			// A train with no station count sorts after those with one.
			if(o1.getStationNum() == null || o2.getStationNum() == null){
				return o1.getStationNum() == o2.getStationNum() ? 0 : (o1.getStationNum() == null ? 1 : -1);
			}
			if(Integer.parseInt(o1.getStationNum()) > Integer.parseInt(o2.getStationNum())){
				return 1;
			}else if(Integer.parseInt(o1.getStationNum()) < Integer.parseInt(o2.getStationNum())){
				return -1;
			}
		}
		return 0;
	}
	
	public int compareByTrainName(ResultForTrain o1, ResultForTrain o2){
		String t1 = "";
		String t2 = "";
		if(o1 != null){
			t1 = o1.getTrainName();
		}
		if(o2 != null){
			t2 = o2.getTrainName();
		}
		// Names are ordered by a Collator for Locale.CHINESE rather than by raw char codes; a null
		// result is compared as "".
		return  Collator.getInstance(Locale.CHINESE).compare(t1, t2);
	}
	
	public ComResultForTrain(String sortType){
		this.sortType = sortType;
	}
	
	/**
	 * Turns run-time text into a Date whose time of day equals the duration, e.g. "2小时30分钟"
	 * becomes "2:30", "45分钟" becomes "00:45", "3小时" becomes "3:00" and "--" becomes "00:00". Text
	 * that still fails to parse prints a stack trace and returns the current time from new Date().
	 */
	public Date getDateByString(String dateString){
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		Date date = new Date();
		// Minutes only: there is no hour unit and the text is not the "--" placeholder, so the
		// hour is set to zero.
		if(dateString.indexOf("小时") < 0 && !dateString.equals("--")){
			dateString = dateString.replace("分钟", "");
			dateString = "00:" + dateString;
		}
		// Hours only: a trailing hour unit gets zero minutes appended.
		if(dateString.endsWith("小时")){
			dateString = dateString.replace("小时", "");
			dateString = dateString + ":00";
		}
		// Hours and minutes: the hour unit becomes the colon and the minute unit is dropped.
		dateString = dateString.replace("小时", ":").replace("分钟", "");	
		try{
			if(dateString.equals("--")){
				dateString = "00:00";
			}
			date = df.parse(dateString);
		}catch(ParseException e){
			e.printStackTrace();
		}
		return date;
	}
	
}
