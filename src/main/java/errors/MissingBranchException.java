package errors;

/** Thrown where a value has no branch to take. */
public class MissingBranchException extends RuntimeException {
}
