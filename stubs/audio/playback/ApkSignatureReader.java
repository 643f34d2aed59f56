// Stand-in for Play Core's internal APK signature verifier: reads the signers' certificate chains of an APK's
// JAR (v1) signature with java.util.jar, one chain per signer.
package audio.playback;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ApkSignatureReader {
    private ApkSignatureReader() {
    }

    public static X509Certificate[][] readCertificates(String apkPath) throws SignatureNotFoundException, IOException {
        Map<String, X509Certificate[]> chains = new LinkedHashMap<>();
        try (JarFile jar = new JarFile(apkPath, true)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // Reading the entry to its end makes the jar check its signature.
                    }
                }
                CodeSigner[] signers = entry.getCodeSigners();
                for (int i = 0; signers != null && i < signers.length; i++) {
                    List<? extends Certificate> path = signers[i].getSignerCertPath().getCertificates();
                    chains.putIfAbsent(path.get(0).toString(), path.toArray(new X509Certificate[0]));
                }
            }
        }
        if (chains.isEmpty()) {
            throw new SignatureNotFoundException("No signature found in " + apkPath);
        }
        return chains.values().toArray(new X509Certificate[0][]);
    }
}
