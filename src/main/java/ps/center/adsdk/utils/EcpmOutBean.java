/*
 * Plain holder of two fields with getters and setters. It neither computes the maximum nor checks
 * that maxEcpmAd is absent from outAd, and both fields are null until set.
 */
package ps.center.adsdk.utils;

import java.util.List;

import ps.center.adsdk.adm.AdInfo;

/** The best-paying ad of a set, and the rest. */
public class EcpmOutBean {
    private AdInfo maxEcpmAd;
    private List<AdInfo> outAd;

    public AdInfo getMaxEcpmAd() {
        return maxEcpmAd;
    }

    public void setMaxEcpmAd(AdInfo value) {
        maxEcpmAd = value;
    }

    public List<AdInfo> getOutAd() {
        return outAd;
    }

    public void setOutAd(List<AdInfo> value) {
        outAd = value;
    }
}
