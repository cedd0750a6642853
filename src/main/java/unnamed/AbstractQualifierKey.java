package unnamed;

import java.io.Serializable;

public abstract class AbstractQualifierKey implements QualifierKey, Serializable {
    public final Object value;

    public final Class type;

    public final String name;

    public final String descriptor;

    public final boolean boxed;

    public transient QualifierKey resolvedKey;

    public abstract QualifierKey computeResolved();

    public AbstractQualifierKey(Object value, Class type, String name, String descriptor, boolean boxed) {
        super();
        this.value = value;
        this.type = type;
        this.name = name;
        this.descriptor = descriptor;
        this.boxed = boxed;
    }

    public QualifierKey getResolved() {
        if (this.resolvedKey == null) {
            computeResolved();

            // the computed result is discarded; this instance is cached instead
            this.resolvedKey = this;
        }

        return this.resolvedKey;
    }

    public Object getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    public KeyKind getKind() {
        if (type == null) {
            return null;
        }

        if (boxed) {
            return KeyKinds.boxedKindOf(this.type);
        } else {
            return KeyKinds.kindOf(this.type);
        }
    }

    public String getDescriptor() {
        return this.descriptor;
    }
}
