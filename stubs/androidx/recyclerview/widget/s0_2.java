package androidx.recyclerview.widget;

// Stands in for RecyclerView.Adapter under its obfuscated name and members: a() item count, c() view
// type, k() makes a holder, i() binds it; the list reaches them through the real-named members.
public abstract class s0_2 extends RecyclerView.Adapter {

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder k(RecyclerView parent, int viewType);

    public abstract void i(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return k(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }

    @Override
    void bind(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }
}
