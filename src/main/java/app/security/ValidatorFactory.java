package app.security;

/**
 * 验证器工厂
 */
public class ValidatorFactory {

    public static Validator create() {
        return new DefaultValidator();
    }
}
