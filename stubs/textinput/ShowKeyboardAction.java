// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand (invented name textinput.ShowKeyboardAction).
package textinput;

public enum ShowKeyboardAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
