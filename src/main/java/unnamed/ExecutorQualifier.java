package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the Executor that ExecutorBackedService runs on.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExecutorQualifier {
}
