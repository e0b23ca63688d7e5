package com.mbridge.msdk.foundation.entity;

/** Stand-in for Mintegral's campaign: here only its template URL. */
public class CampaignEx {
    private final String mofTemplateUrl;

    public CampaignEx(String mofTemplateUrl) {
        this.mofTemplateUrl = mofTemplateUrl;
    }

    public String getMof_template_url() {
        return mofTemplateUrl;
    }
}
