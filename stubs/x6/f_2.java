// Stand-in for Google Cast's CredentialsData under its R8 name (credentials and their type).
package x6;

public class f_2 {
    public final String credentials;
    public final String credentialsType;

    public f_2(String credentials, String credentialsType) {
        this.credentials = credentials;
        this.credentialsType = credentialsType;
    }
}
