/*
 * An empty marker interface. Passing an implementer selects ContentAdapter's mode 2 constructor.
 */
package adapters;

public interface QuestionCallbacks {}
