// Shim: another renamed name of Kotlin's Continuation; an Or.
package unnamed;

public interface ResumeHandle extends Or {
}
