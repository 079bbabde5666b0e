/*
 * Holds a reply that Gson reads from the capitalised JSON keys "Status", "ErrMsg" and "VNum",
 * matched case-sensitively. toString prints the three fields in quotes.
 */
package com.fentalin.lodhiclub.model;

import com.google.gson.annotations.SerializedName;

public class ReceivePaymentResponse {

	/**
	 * A missing "Status" key leaves this false, indistinguishable from an explicit false.
	 */
	@SerializedName("Status")
	private boolean status;

	@SerializedName("ErrMsg")
	private String errMsg;

	@SerializedName("VNum")
	private String vNum;


	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}

	public String getErrMsg(){
		return errMsg;
	}

	public void setVNum(String vNum){
		this.vNum = vNum;
	}

	public String getVNum(){
		return vNum;
	}

	@Override
 	public String toString(){
		return 
			"ReceivePaymentResponse{" + 
			"status = '" + status + '\'' + 
			",errMsg = '" + errMsg + '\'' + 
			",vNum = '" + vNum + '\'' + 
			"}";
		}
}
