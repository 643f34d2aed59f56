// Stand-in for Google Cast's CredentialsData (credentials and their type), made with the constructor that
// CastOptionsProvider calls.
package com.google.android.gms.cast;

public class CredentialsData {
    public final String credentials;
    public final String credentialsType;

    public CredentialsData(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }
}
