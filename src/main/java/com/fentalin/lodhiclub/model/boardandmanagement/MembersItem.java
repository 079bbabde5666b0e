package com.fentalin.lodhiclub.model.boardandmanagement;

import com.google.gson.annotations.SerializedName;

/**
 * One member of the governing body: name, designation and picture URL.
 */
public class MembersItem{

	@SerializedName("name")
	private String name;

	@SerializedName("designation")
	private String designation;

	@SerializedName("image")
	private String image;

	public String getName(){
		return name;
	}

	public String getDesignation(){
		return designation;
	}

	public String getImage(){
		return image;
	}
}
