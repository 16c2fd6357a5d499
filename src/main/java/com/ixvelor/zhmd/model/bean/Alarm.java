/*
 * Holds one alarm record from the list that RestModel.getAlarm delivers, with plain getters and
 * setters over its fields.
 */
package com.ixvelor.zhmd.model.bean;

public class Alarm{

	/**
	 * alarmDescription : 报警内容
	 * alarmMethod : 报警处理方式
	 * alarmPriority : 报警级别
	 * alarmTime : 报警时间
	 * alarmType : 报警类型
	 * deviceAlarmId : 报警记录id
	 * deviceNum : 设备id
	 * isRead : 告警阅读状态
	 */


	private String alarmDescription;
	private int alarmMethod;
	private int alarmPriority;
	private String alarmTime;
	/**
	 * Starts at 0, the same value an int field gets anyway, so an alarm whose type is never set
	 * reads as type 0.
	 */
	private int alarmType = 0;
	/**
	 * Kept as an int, whereas RestModel.setAlarmRead takes the id as a String, so callers convert
	 * it; for example, 42 becomes "42".
	 */
	private int deviceAlarmId;
	private String deviceNum;
	/**
	 * An int flag rather than a boolean, and its values are set from outside and not checked here.
	 */
	private int isRead;

	public String getAlarmDescription(){
		return alarmDescription;
	}

	public void setAlarmDescription(String alarmDescription){
		this.alarmDescription = alarmDescription;
	}

	public int getAlarmMethod(){
		return alarmMethod;
	}

	public void setAlarmMethod(int alarmMethod){
		this.alarmMethod = alarmMethod;
	}

	public int getAlarmPriority(){
		return alarmPriority;
	}

	public void setAlarmPriority(int alarmPriority){
		this.alarmPriority = alarmPriority;
	}

	public String getAlarmTime(){
		return alarmTime;
	}

	public void setAlarmTime(String alarmTime){
		this.alarmTime = alarmTime;
	}

	public int getAlarmType(){
		return alarmType;
	}

	public void setAlarmType(int alarmType){
		this.alarmType = alarmType;
	}

	public int getDeviceAlarmId(){
		return deviceAlarmId;
	}

	public void setDeviceAlarmId(int deviceAlarmId){
		this.deviceAlarmId = deviceAlarmId;
	}

	public String getDeviceNum(){
		return deviceNum;
	}

	public void setDeviceNum(String deviceNum){
		this.deviceNum = deviceNum;
	}

	public int getIsRead(){
		return isRead;
	}

	public void setIsRead(int isRead){
		this.isRead = isRead;
	}



}
