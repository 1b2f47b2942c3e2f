/*
 * Implements an X509 trust manager that hands each client and server chain check to the platform's
 * own X509 trust manager, looked up anew on every call. Any failure to build that manager surfaces
 * as a CertificateException, the same type a rejected chain raises.
 */
package app.player.callbacks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager
{
	// Chains are checked against the platform's default trust store
	private static X509TrustManager systemTrustManager() throws CertificateException
	{
		try
		{
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			// The first X509TrustManager in the factory's array is used; managers of other types
			// are skipped.
			for (TrustManager manager : factory.getTrustManagers())
			{
				if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
			}
		} catch (GeneralSecurityException e)
		{
			// Wrapping keeps the method within its declared CertificateException, so callers
			// handle one exception type.
			throw new CertificateException(e);
		}
		throw new CertificateException("No system trust manager available");
	}
	
	@Override
	public final void checkClientTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString) throws CertificateException
	{
		systemTrustManager().checkClientTrusted(paramArrayOfX509Certificate, paramString);
	}
	
	@Override
	public final void checkServerTrusted(X509Certificate[] paramArrayOfX509Certificate, String paramString) throws CertificateException
	{
		systemTrustManager().checkServerTrusted(paramArrayOfX509Certificate, paramString);
	}
	
	@Override
	public final X509Certificate[] getAcceptedIssuers()
	{
		return null;
	}
}
