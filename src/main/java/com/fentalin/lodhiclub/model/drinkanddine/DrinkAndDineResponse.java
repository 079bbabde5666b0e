package com.fentalin.lodhiclub.model.drinkanddine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A content page: status "true", its HTML text and its slider image URLs.
 */
public class DrinkAndDineResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("data")
	private String data;

	@SerializedName("image")
	private List<String> image;

	public String getStatus(){
		return status;
	}

	public String getData(){
		return data;
	}

	public List<String> getImage(){
		return image;
	}
}
