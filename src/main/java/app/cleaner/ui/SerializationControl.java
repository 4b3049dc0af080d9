package app.cleaner.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 序列化控制注解
 *
 * 用于控制字段在序列化和反序列化时的行为
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface SerializationControl {
    /**
     * 序列化控制
     * <p>
     * 当值为false时，该字段不会被序列化
     * 
     * @return true-参与序列化，false-不参与序列化
     */
    boolean serialize() default true;
    
    /**
     * 反序列化控制
     * <p>
     * 当值为false时，该字段不会被反序列化
     * 
     * @return true-参与反序列化，false-不参与反序列化
     */
    boolean deserialize() default true;
}
