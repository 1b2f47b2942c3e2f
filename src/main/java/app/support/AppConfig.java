package app.support;

import android.util.Base64;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

/*
Constants to be used across the application.
Most values are kept masked with SC (StringCare) and/or Base64
and are revealed when the class is loaded.
*/
public abstract class AppConfig {

	public static final String apiKey;

	public static final String googleClientId;

	public static final String revealedValue;

	public static final String decodedValue;

	//Main api base url
	public static final String apiBaseUrl;

	public static final String decodedExtraValue;

	public static final String revealedDecodedValue;

	public static final String revealedDecodedExtraValue;

	/**
	 * This is not final, so other code may replace it at runtime. Read it at the point of use
	 * rather than keeping a copy.
	 */
	public static String userToken;

	public static String appName;

	/** The HTTP header and User-Agent of the stream picked last, for the player and the link resolver. */
	public static String playerHeader;

	public static String playerUserAgent;

	public static String userAgent;

	public static final String defaultValue;

	static {
		// Reading the field makes sure UiUtils is loaded before the values below
		int uiState = UiUtils.initState;
		// apiBaseUrl is built in two steps: this masked form first, then a read-back through SC.b
		// and Base64.decode below. These steps must stay in this order.
		byte[] encodedApiBytes = Base64.encode(SC.b("https://app.streamnest.example/api/").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		String maskedApiBaseUrl = SC.a(new String(encodedApiBytes));
		apiKey = SC.a("YOUR_API_KEY");
		googleClientId = SC.a("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
		String maskedValue = SC.a("QHNocWlwYm94LmFwcCxAc2hxaXBib3guY29tLEBzaHFpcGJveC50dg==");
		revealedValue = SC.a("c2hxaXBib3guYXBwLHNocWlwYm94LmNvbSxzaHFpcGJveC50dg==");
		String maskedExtraValue = SC.a("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=");
		byte[] decodedBytes = Base64.decode("aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		// new String uses the platform default charset, which is UTF-8 on Android. That matches
		// the UTF-8 bytes given to Base64.
		decodedValue = new String(decodedBytes);
		byte[] apiBaseUrlBytes = Base64.decode(SC.b(maskedApiBaseUrl).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		apiBaseUrl = new String(apiBaseUrlBytes);
		byte[] decodedExtraBytes = Base64.decode("aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		decodedExtraValue = new String(decodedExtraBytes);
		// The masked locals above are used only here and below, to derive the revealed decoded
		// fields.
		byte[] revealedDecodedBytes = Base64.decode(SC.b(maskedValue).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		revealedDecodedValue = new String(revealedDecodedBytes);
		byte[] revealedDecodedExtraBytes = Base64.decode(SC.b(maskedExtraValue).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
		revealedDecodedExtraValue = new String(revealedDecodedExtraBytes);
		userToken = "";
		appName = "StreamNest";
		defaultValue = "";
	}
}
