package unnamed;

/**
 * Three kinds of notification; their declaration order fixes their ordinals.
 */
public enum NotificationType {

	MESSAGE,
	ERROR,
	USER_INPUT;
}
