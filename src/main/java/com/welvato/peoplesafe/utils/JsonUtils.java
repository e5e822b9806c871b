/*
 * Reads IsSuccess, Code and Message from a response JSON into an array of Boolean, String, String
 * in that order. It returns null for null input, text that is not a JSON object, or any of the
 * three fields missing or of the wrong type.
 */
package com.welvato.peoplesafe.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public static Object[] parseJson(String json) {
		Object[] jsonStringArray = null;
		if (json == null) {
			return jsonStringArray;
		}
		try {
			JSONObject obj = new JSONObject(json);

			// getBoolean throws JSONException on a missing or non-boolean value; the catch then
			// leaves the result null.
			boolean isSuccess = obj.getBoolean("IsSuccess");
			String code = obj.getString("Code");
			String message = obj.getString("Message");
			
			 // The boolean is autoboxed, so callers must cast element 0 to Boolean.
			 jsonStringArray = new Object[]{isSuccess,code,message};
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonStringArray;
	}
	
	void template(String phone,String smsCode,String newPwd) {
	
		final String registerJson = "{\"phone\":\""+phone+"\",\"SmsCode\":\""+smsCode+"\",\"NewPassword\":\""+newPwd+"\"}";
		final String registerJson1 = "{\"phone\":\""+phone+"\",\"SmsCode\":\""+smsCode+"\"}";
		final String registerJson2 = "{\"phone\":\""+newPwd+"\"}";
	
	}
	
	void template2(String param1,String param2,String param3,String param4,String param5) {
	
		final String paramJson = "{\"param1\":\""+param1+"\","+
								  "\"param2\":\""+param2+"\","+
								  "\"param3\":\""+param3+"\","+
								  "\"param4\":\""+param4+"\","+
								  "\"param5\":\""+param5+"\","+
								  "}";
		
	}
	
}
