/*
 * Decides whether an installed package is signed by one expected certificate. It compares the
 * lowercase hex SHA-256 digest of the package's signing certificate against a fixed fingerprint.
 * isAmazonIntent resolves an intent to its activity's package and applies the same check, and
 * findPrefetchService applies hasAmazonSignature to each candidate service. Certificate, digest
 * and stream errors are sent as metrics and count as not matching.
 */
package com.amazon.android.apay.upi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import kotlin.ExceptionsKt;

public final class SignatureVerifier {
    public static final SignatureVerifier INSTANCE = new SignatureVerifier();

    public static boolean isAmazonIntent(Context context, Intent intent) {
        try {
            // The intent is resolved twice, once to test for an activity and once for its package
            // name. No matching activity gives false, and a failed package lookup is rethrown
            // unchecked by sneakyThrow.
            if (intent.resolveActivityInfo(context.getPackageManager(), 0) != null) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(intent.resolveActivityInfo(context.getPackageManager(), 0).packageName, 64);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "context.getPackageManage\u2026NATURES\n                )");
                return hasAmazonSignature(context, packageInfo);
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean hasAmazonSignature(Context context, PackageInfo packageInfo) {
        boolean isAmazonSigned;
        Signature[] signatures = packageInfo.signatures;
        Intrinsics.checkNotNullExpressionValue(signatures, "pkgSignatureInfo.signatures");
        // Zero or several signatures are rejected outright, so only a single-signer package can
        // match; a null signatures array throws from the Kotlin null check above.
        if (signatures.length != 1) {
            return false;
        }
        try {
            Signature signature = signatures[0];
            Intrinsics.checkNotNullParameter(signature, "sig");
            byte[] bytes = signature.toByteArray();
            InputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            // The raw signature bytes are parsed as an X.509 certificate and re-encoded, so the
            // digest covers the certificate's encoded form.
            Certificate generateCertificate = CertificateFactory.getInstance("X.509").generateCertificate(byteArrayInputStream);
            Intrinsics.checkNotNullExpressionValue(generateCertificate, "getInstance(CERTIFICATE_\u2026generateCertificate(`is`)");
            byteArrayInputStream.close();
            byte[] encoded = generateCertificate.getEncoded();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            String fingerprint = null;
            if (digest != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (byte b : digest) {
                    // Masking with 255 maps a signed byte to 0–255: byte -1 gives ff, and byte 5
                    // gives 5, padded to 05. Each byte therefore yields two hex digits, 64
                    // characters for the 32-byte digest.
                    String hexString = Integer.toHexString(b & 255);
                    if (hexString.length() == 1) {
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(hexString);
                }
                fingerprint = stringBuffer.toString();
            }
            // areEqual is null-safe, so a null fingerprint compares unequal. The comparison is
            // case-sensitive, and the hex built above is lowercase.
            isAmazonSigned = Intrinsics.areEqual("2f19adeb284eb36f7f07786152b9a1d14b21653203ad0b04ebbf9c73ab6d7625", fingerprint);
        } catch (CertificateException e) {
            MetricsLogger metricsLogger = MetricsLogger.INSTANCE;
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            metricsLogger.getClass();
            MetricsLogger.sendMetric("CertificateException getting Fingerprint.", "SignatureValidation", context, null, null, stackTrace);
            isAmazonSigned = false;
        } catch (NoSuchAlgorithmException e) {
            MetricsLogger metricsLogger = MetricsLogger.INSTANCE;
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            metricsLogger.getClass();
            MetricsLogger.sendMetric("NoSuchAlgorithmException getting Fingerprint.", "SignatureValidation", context, null, null, stackTrace);
            isAmazonSigned = false;
        } catch (IOException e) {
            MetricsLogger metricsLogger = MetricsLogger.INSTANCE;
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            metricsLogger.getClass();
            MetricsLogger.sendMetric("IOException getting Fingerprint.", "SignatureValidation", context, null, null, stackTrace);
            isAmazonSigned = false;
        }
        return isAmazonSigned;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
