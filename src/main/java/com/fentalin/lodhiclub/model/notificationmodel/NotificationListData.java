/*
 * Serializable so the whole object, file names included, can travel in a Bundle; its fields are
 * filled one by one through the setters.
 */
package com.fentalin.lodhiclub.model.notificationmodel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One notification, handed to NotificationDescriptionFragment as the "notificationData" argument.
 */
public class NotificationListData implements Serializable {

	private String subject;

	private String id;

	private String msg;

	/**
	 * Declared as ArrayList rather than List so the field's declared type is itself Serializable.
	 */
	private ArrayList<String> filename;

	public void setSubject(String subject){
		this.subject = subject;
	}

	public String getSubject(){
		return subject;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setFilename(ArrayList<String> filename){
		this.filename = filename;
	}

	public ArrayList<String> getFilename(){
		return filename;
	}
}
