// Stand-in: Compose foundation MutatePriority.
package unnamed;

public enum Ml0 {
    Default, UserInput, PreventUserInput
}
