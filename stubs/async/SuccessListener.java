// Stand-in for com.google.android.gms.tasks.OnSuccessListener under an R8-renamed name.
package async;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
