package calc;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Evaluates the calculator's expression (+ - * /, decimals, a leading minus); throws on an expression it cannot read.
 */
public final class ExpressionEvaluator {
    public static double evaluate(String expression) {
        // A new expression is built for each call, and no parsed state is kept between calls.
        return new ExpressionBuilder(expression).build().evaluate();
    }
}
