package l5;

import ads.LoadAdError;

// Stands in for Google Mobile Ads' LoadAdError under its obfuscated name (app-open ad loads); the
// same error as ads.LoadAdError.
public class m_2 extends LoadAdError {
}
