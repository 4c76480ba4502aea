// Stand-in for androidx.activity.result.PickVisualMediaRequestKt (the PickVisualMediaRequest builder function).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickVisualMediaRequestKt {
    private PickVisualMediaRequestKt() {
    }

    /** PickVisualMediaRequest(ImageOnly), here its MIME type. */
    public static Object PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly mediaType) {
        return "image/*";
    }
}
