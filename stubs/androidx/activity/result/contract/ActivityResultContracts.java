// Stand-in for androidx.activity.result.contract.ActivityResultContracts, with its PickVisualMedia contract and its ImageOnly media type.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class PickVisualMedia {
        /** The kind of media to pick. */
        public interface VisualMediaType {
        }

        /** Images only. */
        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();

            private ImageOnly() {
            }
        }

        /** The system photo picker on API 33 and up, else the document picker; the input is the MIME type. */
        public Intent createIntent(Context context, Object input) {
            Intent intent = new Intent(Build.VERSION.SDK_INT >= 33 ? "android.provider.action.PICK_IMAGES"
                    : Intent.ACTION_OPEN_DOCUMENT);
            return intent.setType((String) input);
        }

        /** The picked Uri, or null when nothing was picked. */
        public Object parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return null;
            if (intent.getData() != null) return intent.getData();
            return intent.getClipData() != null && intent.getClipData().getItemCount() > 0
                    ? intent.getClipData().getItemAt(0).getUri() : null;
        }
    }
}
