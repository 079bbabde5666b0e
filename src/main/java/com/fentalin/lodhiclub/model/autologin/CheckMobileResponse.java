package com.fentalin.lodhiclub.model.autologin;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a mobile number check: status "true" with the member code, or a refusal message.
 */
public class CheckMobileResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	@SerializedName("MemCode")
	private String memCode;

	public String getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public String getMemCode(){
		return memCode;
	}
}
