// Stand-in for Google Cast's CredentialsData (credentials and their type), made with the constructor that its
// Builder's build() calls.
package com.google.android.gms.cast;

public class CredentialsData {
    public final String credentials;
    public final String credentialsType;

    public CredentialsData(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getCredentialsType() {
        return credentialsType;
    }
}
