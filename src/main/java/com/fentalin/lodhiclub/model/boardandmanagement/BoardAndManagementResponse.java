package com.fentalin.lodhiclub.model.boardandmanagement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The past governing body page: status "true", its HTML text and its members.
 */
public class BoardAndManagementResponse{

	@SerializedName("status")
	private String status;

	@SerializedName("data")
	private String data;

	@SerializedName("members")
	private List<MembersItem> members;

	public String getStatus(){
		return status;
	}

	public String getData(){
		return data;
	}

	public List<MembersItem> getMembers(){
		return members;
	}
}
