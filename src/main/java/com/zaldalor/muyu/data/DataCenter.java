/*
 * Lazily created, process-wide holder for the fish config, the login token and the logged-in user.
 * Everything is public, so the fields can be changed without the setters.
 */
package com.zaldalor.muyu.data;

import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.LoginUser;

//数据中心，全局单例，任意地方拿取
public class DataCenter {
    public static DataCenter instance;
    //app配置
    public FishConfig fishConfig;
    //登录后的token
    public String token;
    //登录后的user信息
    public LoginUser loginUser;

    public static DataCenter getInstance() {
        // Created on the first call and reused after that, until something assigns the public
        // field.
        if (instance == null) {
            instance = new DataCenter();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    /**
     * Separate from the token in PreferenceCache; a logout clears both.
     */
    public void setToken(String token) {
        // ApplicationProcess.getLoginUser reads this value when it builds a user.
        this.token = token;
    }

    public FishConfig getFishConfig() {
        return fishConfig;
    }

    public void setFishConfig(FishConfig fishConfig) {
        this.fishConfig = fishConfig;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(LoginUser loginUser) {
        this.loginUser = loginUser;
    }
}
