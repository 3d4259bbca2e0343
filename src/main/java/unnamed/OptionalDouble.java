package unnamed;

import java.util.NoSuchElementException;

/**
 * A container object which may or may not contain a {@code double} value.
 * If a value is present, {@code isPresent()} returns {@code true}. If no
 * value is present, the object is considered <i>empty</i> and
 * {@code isPresent()} returns {@code false}.
 *
 * <p>Additional methods that depend on the presence or absence of a contained
 * value are provided, such as {@link #orElse(double) orElse()}
 * (return a default value if value not present) and
 * {@link #ifPresent(DoubleConsumer) ifPresent()} (execute a block
 * of code if the value is present).
 */
public final class OptionalDouble {
	/**
	 * Common instance for {@code empty()}.
	 */
	private static final OptionalDouble EMPTY = new OptionalDouble();

	/**
	 * If true then the value is present, otherwise indicates no value is present
	 */
	private final boolean present;
	/**
	 * Meaningful only when present is true; an empty instance holds 0.
	 */
	private final double value;

	/**
	 * Construct an empty instance.
	 */
	private OptionalDouble() {
		this.present = false;
		this.value = 0;
	}

	/**
	 * Returns an {@code OptionalDouble} with the specified present value.
	 *
	 * @param value the value to be present
	 * @return an {@code OptionalDouble} with the value present
	 */
	public static OptionalDouble of(double value) {
		// Always a new instance, even for NaN or 0, so compare with equals rather than ==.
		return new OptionalDouble(value);
	}

	/**
	 * Returns an {@code OptionalDouble} with the specified present value, or
	 * an empty {@code OptionalDouble} if the value is {@code null}.
	 *
	 * @param value the possibly-{@code null} value to describe
	 * @return an {@code OptionalDouble} with a present value if the specified value
	 * is non-{@code null}, otherwise an empty {@code OptionalDouble}
	 */
	public static OptionalDouble ofNullable(Double value) {
		// A non-null Double is unboxed. A null one yields the shared EMPTY.
		return value == null ? EMPTY : new OptionalDouble(value);
	}

	/**
	 * Returns an empty {@code OptionalDouble} instance. No value is present for this
	 * {@code OptionalDouble}.
	 *
	 * @return an empty {@code OptionalDouble}
	 */
	public static OptionalDouble empty() {
		// The no-arg constructor is private and used only for EMPTY, so every empty instance made
		// in this class is this one object.
		return EMPTY;
	}

	/**
	 * Applies the given function to this {@code OptionalDouble} and returns its result.
	 *
	 * @param <R>  the type of the result
	 * @param func the function to apply to this {@code OptionalDouble}
	 * @return the result of applying the function
	 * @throws NullPointerException if the given function is {@code null}
	 */
	public <R> R transform(Function<OptionalDouble, R> func) {
		// func is called whether or not a value is present; it receives this instance itself.
		Objects.requireNonNull(func);
		return func.apply(this);
	}

	/**
	 * If a value is present, returns {@code true}, otherwise {@code false}.
	 *
	 * @return {@code true} if a value is present, otherwise {@code false}
	 */
	public boolean isPresent() {
		return present;
	}

	/**
	 * Filters a present value using the negation of the given predicate. If this
	 * {@code OptionalDouble} is not present, or if the given predicate does not match
	 * the present value, then return this {@code OptionalDouble}. Otherwise, return an
	 * empty {@code OptionalDouble}.
	 *
	 * @param pred the predicate to apply to a present value
	 * @return this {@code OptionalDouble} if no value is present or the value does not
	 * match the given predicate, otherwise an empty {@code OptionalDouble}
	 */
	public OptionalDouble filterNot(DoublePredicate pred) {
		// Keeps the value when pred returns false, for example filterNot(x -> x < 0) on of(-1)
		// gives empty.
		return filter(DoublePredicate.Predicates.not(pred));
	}

	/**
	 * If a value is present, apply the provided mapping function to it and
	 * return an {@code OptionalInt} describing the result.
	 * Otherwise return an empty {@code OptionalInt}.
	 *
	 * @param mapper a mapping function to apply to the value, if present
	 * @return an {@code OptionalInt} describing the result of applying a mapping
	 * function to the value of this {@code OptionalDouble}, if a value is present,
	 * otherwise an empty {@code OptionalInt}
	 * @throws NullPointerException if a value is present and the mapping function is null
	 */
	public OptionalInt mapToInt(DoubleToIntFunction mapper) {
		if (!isPresent()) {
			return OptionalInt.empty();
		}
		// The null check comes after the presence test, so a null mapper is accepted on an empty
		// instance and only fails when a value is present.
		Objects.requireNonNull(mapper);
		return OptionalInt.of(mapper.applyAsInt(value));
	}

	/**
	 * If a value is present, apply the provided mapping function to it and
	 * return an {@code OptionalLong} describing the result.
	 * Otherwise return an empty {@code OptionalLong}.
	 *
	 * @param mapper a mapping function to apply to the value, if present
	 * @return an {@code OptionalLong} describing the result of applying a mapping
	 * function to the value of this {@code OptionalDouble}, if a value is present,
	 * otherwise an empty {@code OptionalLong}
	 * @throws NullPointerException if a value is present and the mapping function is null
	 */
	public OptionalLong mapToLong(DoubleToLongFunction mapper) {
		if (!isPresent()) {
			return OptionalLong.empty();
		}
		Objects.requireNonNull(mapper);
		return OptionalLong.of(mapper.applyAsLong(value));
	}

	/**
	 * Returns a stream containing only the value described by this
	 * {@code OptionalDouble}, if a value is present, otherwise an empty stream.
	 *
	 * @return a stream with the present value of this {@code OptionalDouble}
	 */
	public CloseableIterable stream() {
		// The result holds either no elements or exactly one element.
		if (!isPresent()) {
			return CloseableIterable.empty();
		} else {
			return CloseableIterable.of(value);
		}
	}

	/**
	 * Indicates whether some other object is "equal to" this {@code OptionalDouble}.
	 * The other object is considered equal if:
	 * <ul>
	 * <li>it is also an {@code OptionalDouble} and;
	 * <li>both instances have no value present or;
	 * <li>the present values are "equal to" each other.
	 * </ul>
	 *
	 * @param object an object to be tested for equality
	 * @return {@code true} if the other object is "equal to" this object
	 * otherwise {@code false}
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof OptionalDouble)) {
			return false;
		}

		OptionalDouble other = (OptionalDouble) object;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so of(NaN)
		// equals of(NaN) but of(0.0) does not equal of(-0.0). Two empties are equal; empty and
		// present never are.
		return (present && other.present)
				? Double.compare(value, other.value) == 0
				: present == other.present;
	}

	/**
	 * Returns the hash code of the value, if present, otherwise {@code 0}
	 * (zero) if no value is present.
	 *
	 * @return hash code value of the present value or {@code 0} if no value is present
	 */
	@Override
	public int hashCode() {
		// The boxed Double hash agrees with the Double.compare equality above, including for NaN
		// and signed zero.
		return present ? Objects.hashCode(value) : 0;
	}

	/**
	 * If a value is present, apply the provided mapping function to it and
	 * return an {@code Optional} of the result. Otherwise return an empty {@code Optional}.
	 *
	 * @param <U>    the type of value of the {@code Optional} returned by the mapping function
	 * @param mapper a mapping function to apply to the value, if present
	 * @return an {@code Optional} describing the result of applying a mapping
	 * function to the value of this {@code OptionalDouble}, if a value is present,
	 * otherwise an empty {@code Optional}
	 * @throws NullPointerException if a value is present and the mapping function is null
	 */
	public <U> Optional<U> mapToObj(DoubleMapper<U> mapper) {
		if (!isPresent()) {
			return Optional.empty();
		}
		Objects.requireNonNull(mapper);
		U result = mapper.apply(value);
		return result == null ? Optional.<U>empty() : Optional.of(result);
	}

	/**
	 * If a value is present in this {@code OptionalDouble}, returns the value,
	 * otherwise throws {@code NoSuchElementException}.
	 *
	 * @return the value described by this {@code OptionalDouble}
	 * @throws NoSuchElementException if no value is present
	 */
	public double getValue() {
		if (!present) {
			// getDouble delegates here, so it throws the same exception.
			throw new NoSuchElementException("No value present");
		}
		return value;
	}

	/**
	 * If a value is present, apply the provided mapping function to it and
	 * return an {@code OptionalDouble} of the result, otherwise return an empty
	 * {@code OptionalDouble}.
	 *
	 * @param mapper a mapping function to apply to the value, if present.
	 * @return an {@code OptionalDouble} of the result of applying the mapping
	 * function to the value of this {@code OptionalDouble}, if a value is present,
	 * otherwise an empty {@code OptionalDouble}
	 * @throws NullPointerException if a value is present and the mapping function is null
	 */
	public OptionalDouble map(DoubleUnaryOperator mapper) {
		if (!isPresent()) {
			return empty();
		}
		// Same ordering as mapToInt: a null mapper only throws when a value is present.
		Objects.requireNonNull(mapper);
		return OptionalDouble.of(mapper.applyAsDouble(value));
	}

	/**
	 * If a value is present in this {@code OptionalDouble}, returns the value,
	 * otherwise returns {@code other}.
	 *
	 * @param other the value to be returned, if no value is present
	 * @return the value, if present, otherwise {@code other}
	 */
	public double orElse(double other) {
		return present ? value : other;
	}

	/**
	 * If a value is present in this {@code OptionalDouble}, returns the value,
	 * otherwise throws the exception produced by the supplier.
	 *
	 * @param <X>               Type of the exception to be thrown
	 * @param exceptionSupplier The supplier which will return the exception to
	 *                          be thrown
	 * @return the present value
	 * @throws X                    if there is no value present.
	 * @throws NullPointerException if no value is present and the exception supplier
	 *                              is null
	 */
	public <X extends Throwable> double orElseThrow(Supplier<X> exceptionSupplier) throws X {
		if (present) {
			return value;
		} else {
			// If the supplier returns null, the throw statement raises NullPointerException
			// instead.
			throw exceptionSupplier.get();
		}
	}

	/**
	 * If a value is present, performs the given action with the value,
	 * otherwise does nothing.
	 *
	 * @param action the action to be performed, if a value is present
	 * @throws NullPointerException if a value is present and the given action
	 *                              is {@code null}.
	 */
	public void ifPresent(DoubleConsumer action) {
		if (present) {
			// Not checked for null up front; a null action fails only when a value is present.
			action.accept(value);
		}
	}

	/**
	 * Returns {@code true} if a value is not present, {@code false} otherwise.
	 *
	 * @return  {@code true} if a value is not present, otherwise {@code false}
	 */
	public boolean isEmpty() {
		return !present;
	}

	/**
	 * If a value is present, performs the given action with the value,
	 * otherwise performs the given empty-based action.
	 *
	 * @param action      the action to be performed, if a value is present
	 * @param emptyAction the empty-based action to be performed, if no value is
	 *                    present
	 * @throws NullPointerException if a value is present and the given action
	 *                              is {@code null}, or no value is present and the given empty-based
	 *                              action is {@code null}.
	 */
	public void ifPresentOrElse(DoubleConsumer action, Runnable emptyAction) {
		if (present) {
			action.accept(value);
		} else {
			// Likewise, a null emptyAction fails only when the instance is empty.
			emptyAction.run();
		}
	}

	/**
	 * If a value is present in this {@code OptionalDouble}, returns this {@code OptionalDouble},
	 * otherwise returns an {@code OptionalDouble} produced by the supplying function.
	 *
	 * @param supplier the supplying function that produces an {@code OptionalDouble}
	 *                 to be returned
	 * @return returns an {@code OptionalDouble} describing the value of this {@code OptionalDouble}, if a value is present,
	 * otherwise an {@code OptionalDouble} produced by the supplying function
	 * @throws NullPointerException if no value is present and the supplying function
	 *                              is {@code null} or produces a {@code null} result
	 */
	public OptionalDouble or(Supplier<OptionalDouble> supplier) {
		if (isPresent()) {
			return this;
		} else {
			Objects.requireNonNull(supplier);
			// Both the supplier and its result are checked, so this method never returns null.
			return Objects.requireNonNull(supplier.get());
		}
	}

	/**
	 * Runs the given action if no value is present.
	 *
	 * @param action the action to be performed, if no value is present
	 * @return this {@code OptionalDouble}
	 */
	public OptionalDouble executeIfAbsent(Runnable action) {
		if (!isPresent()) {
			// Returns this in both cases so calls can be chained.
			action.run();
		}
		return this;
	}

	public double getDouble() {
		return getValue();
	}

	/**
	 * Performs the given action with the value, if a value is present.
	 *
	 * @param action the action to be performed, if a value is present
	 * @return this {@code OptionalDouble}
	 */
	public OptionalDouble peek(DoubleConsumer action) {
		ifPresent(action);
		return this;
	}

	/**
	 * If a value is present in this {@code OptionalDouble}, returns the value,
	 * otherwise returns the result produced by the supplying function.
	 *
	 * @param supplier the supplying function that produces a value to be returned
	 * @return the value, if present, otherwise the result produced by the
	 * supplying function
	 * @throws NullPointerException if no value is present and the supplying
	 *                              function is {@code null}
	 */
	public double orElseGet(DoubleSupplier supplier) {
		// The supplier is not called when a value is present.
		return present ? value : supplier.getAsDouble();
	}

	/**
	 * If no value is present, or the value matches the given predicate,
	 * return this {@code OptionalDouble}, otherwise return an
	 * empty {@code OptionalDouble}.
	 *
	 * @param predicate a predicate to apply to the value, if present
	 * @return this {@code OptionalDouble} if no value is present or the value matches
	 * the given predicate, otherwise an empty {@code OptionalDouble}
	 * @throws NullPointerException if a value is present and the predicate is null
	 */
	public OptionalDouble filter(DoublePredicate predicate) {
		if (!isPresent()) {
			return this;
		} else {
			// Returns this rather than a copy when the predicate matches.
			return predicate.test(value) ? this : empty();
		}
	}

	/**
	 * Returns a string representation of this object: {@code OptionalDouble[value]}
	 * if a value is present, otherwise {@code OptionalDouble.empty}.
	 */
	@Override
	public String toString() {
		// %s formats the boxed Double, so of(1.5) prints "OptionalDouble[1.5]" and NaN prints
		// "OptionalDouble[NaN]".
		return present
				? String.format("OptionalDouble[%s]", value)
				: "OptionalDouble.empty";
	}

	/**
	 * Construct an instance with the value present.
	 *
	 * @param value the value to be present
	 */
	private OptionalDouble(double value) {
		this.present = true;
		this.value = value;
	}
}
