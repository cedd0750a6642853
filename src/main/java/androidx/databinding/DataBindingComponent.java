package androidx.databinding;

/** 本由 data-binding 编译器生成；本 app 的 BindingAdapter 都是静态的，故无成员。 */
public interface DataBindingComponent {
}
