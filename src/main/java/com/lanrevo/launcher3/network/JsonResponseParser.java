/*
 * Parses responses made of an error field plus a data field. Only an error whose string form is
 * "0" counts as success, so a numeric 0 and a string "0" both pass.
 */
package com.lanrevo.launcher3.network;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseParser {

    // null when the response reports an error, "" when it carries no usable country
    public static String parseCountry(String json){
        String country;
        try {
            JSONObject root = new JSONObject(json);

            // A missing error key makes get throw, and the catch turns that into "" for
            // parseCountry.
            if ("0".equals(root.get("error").toString()) ) {
                String data = root.get("data").toString();
                if(data != null){
                    JSONObject jsonObject = new JSONObject(data);
                    if(jsonObject.has("country")){
                        country = jsonObject.getString("country");
                    }else{
                        country = "";
                    }

                    // Example: data {"country":"IANA"} yields "", the same result as a missing
                    // country key.
                    if(country.equals("IANA")){
                        country = "";
                    }

                    return country;
                }
            }
        }catch (Exception e){
            return "";
        }

        return null;
    }

    public static String[] parseDataArray(String json){
        try {
            JSONObject root = new JSONObject(json);

            if ("0".equals(root.get("error").toString()) ) {
                JSONArray array = root.getJSONArray("data");
                // An empty data array yields null, like a failed response, rather than a
                // zero-length array.
                if(array != null && array.length() > 0){
                    String[] data = new String[array.length()];
                    for (int i = 0; i < array.length(); i++){
                        data[i] = array.getString(i);
                    }
                    return data;
                }
            }
        }catch (Exception e){
            return null;
        }

        return null;
    }

}
