/*
 * Holds one ad configuration: an app id and an ad unit id, plus an optional source id, ad type and
 * weight.
 */
package unnamed;

public class AdConfig {
    private String appId;
    private String adUnitId, sourceId, adType;
    private Integer weight;

    public AdConfig(String appId, String adUnitId) {
        // The short form leaves source id, ad type and weight null, so callers reading getWeight
        // must handle a null Integer.
        this(appId, adUnitId, null, null, null);
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getAppId() {
        return appId;
    }

    public AdConfig(String appId, String adUnitId, String sourceId, String adType, Integer weight) {
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.sourceId = sourceId;
        this.adType = adType;
        this.weight = weight;
    }
}
