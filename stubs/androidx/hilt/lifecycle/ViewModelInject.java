package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt's ViewModelInject (1.0.0-alpha, not served): marks the constructor a
 * view model's ViewModelAssistedFactory builds it with.
 */
@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
