/*
 * Loads the app's server addresses from a properties resource once, when the class is initialised,
 * and hands them out through one shared instance. Each getter looks up one fixed key and returns
 * null if the file lacks it. ApiUrls is an inner class that reads the same properties, so it needs
 * no load of its own.
 */
package com.prisazo.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's server addresses, read once from url_config.properties beside this class on the
 * classpath (shipped with the app). Every base ends with "/".
 */
public class UrlConfig {
    /**
     * Created eagerly, so a missing or unreadable file fails class initialisation and every later
     * use of the class fails too.
     */
    private static final UrlConfig instance = new UrlConfig();

    private final Properties urls = new Properties();
    private final ApiUrls apiUrls = new ApiUrls();

    private UrlConfig() {
        // The name is relative, so the file is looked up in this class's package.
        try (InputStream in = UrlConfig.class.getResourceAsStream("url_config.properties")) {
            if (in == null) {
                throw new IllegalStateException("url_config.properties is not on the classpath");
            }
            urls.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static UrlConfig getInstance() {
        return instance;
    }

    public String getPrivacyUrl() {
        return urls.getProperty("privacyUrl");
    }

    public String getQuestionUrl() {
        return urls.getProperty("questionUrl");
    }

    public ApiUrls getApiUrls() {
        return apiUrls;
    }

    public class ApiUrls {
        public String getBaseUrl() {
            return urls.getProperty("baseUrl");
        }

        public String getUbpUrl() {
            return urls.getProperty("ubpUrl");
        }

        public String getUbpBaseUrl() {
            return urls.getProperty("ubpBaseUrl");
        }

        public String getRopUrl() {
            return urls.getProperty("ropUrl");
        }

        public String getPayBaseUrl() {
            return urls.getProperty("payBaseUrl");
        }

        public String getPayOrderUrl() {
            return urls.getProperty("payOrderUrl");
        }

        public String getActUrl() {
            return urls.getProperty("actUrl");
        }

        public String getImageHost() {
            return urls.getProperty("imageHost");
        }

        public String getUserProtocolUrl() {
            return urls.getProperty("userProtocolUrl");
        }

        /**
         * True when url is one of the configured addresses itself; those go without a signature.
         */
        public boolean contains(String url) {
            // Compares whole values, not prefixes, so a path built on a base address does not
            // match.
            return urls.containsValue(url);
        }
    }
}
