/*
 * Stand-in for a language library's setting (an outside library, not rebuilt here): the chosen language code,
 * or none for the system's language.
 */
package com.etools.multilan;

public class LanguageSetting {
    private final String languageCode;

    public LanguageSetting(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isSystemDefault() {
        return languageCode == null || languageCode.isEmpty();
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
