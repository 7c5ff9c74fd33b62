package databinding;

/**
 * Binding of activity_security_question: the question spinner, the answer box, back, skip and save.
 */
public final class SecurityQuestionBinding {
    public final Object root;
    public final Object back;
    public final Object skip;
    public final Object spinner;
    public final Object answerInput;
    public final Object submit;

    /**
     * Every parameter is Object, so the compiler cannot catch swapped arguments. The call site
     * must follow this exact order.
     */
    public SecurityQuestionBinding(Object root, Object back, Object skip, Object spinner, Object answerInput, Object submit) {
        this.root = root;
        this.back = back;
        this.skip = skip;
        this.spinner = spinner;
        this.answerInput = answerInput;
        this.submit = submit;
    }
}
