package app.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.inform.news.bigprint";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "word_q3OTHERCampaign_1";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.1";
  public static final String WORD_PRODUCT = "word_q3";
  public static final String CHANNEL = "OTHER";
  public static final String CAMPAIGN = "campaign_1";
  public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";
  public static final String UI_VERSION = "UI_7";
  public static final String PRIVACY_URL = "http://docs.sample-host.example/privacy.html";
  public static final String USER_AGREEMENT_URL = "http://docs.sample-host.example/terms.html";
  public static final String EMPTY_SUFFIX = "";
  public static final String API_HOST = "api.sample-host.example";
  public static final String DOMAIN = "sample-host.example";
  public static final boolean LOG_ENABLED = true;
  public static final boolean ADS_ENABLED = true;
  public static final String SECRET_KEY = "YOUR_SECRET_KEY";
  public static final String EXTRA_A = "";
  public static final String EXTRA_B = "";
}
