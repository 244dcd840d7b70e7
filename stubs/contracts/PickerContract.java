// Stands for the app's shrunk file-picker contract: androidx.activity.result.contract.ActivityResultContracts.GetContent.
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Picks a file of the given MIME type; the result is its content Uri, or null when cancelled.
 */
public final class PickerContract extends ActivityResultContracts.GetContent {
}
