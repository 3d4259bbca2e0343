/*
 * Immutable holder for the parameters of a fetch: wanted object ids and ref names, shallow ids,
 * depth, filter, capabilities, timeout and an optional agent string. The constructor throws
 * NullPointerException for a null value in any argument except agent, but it does not check depth
 * or timeout. The collections are stored as given, not copied, and are exposed both as public
 * final fields and through the getters. A caller that keeps the original set or list can therefore
 * still change what this object reports.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public abstract class FetchRequest {
	
	public final Set<ObjectId> wantIds;
	
	public final int depth;
	
	public final FilterSpec filter;
	
	public final Set<String> capabilities;
	
	@Nullable
	public final String agent;
	
	public final List<String> wantRefs;
	
	public final int timeout;
	
	public final Set<ObjectId> shallowIds;
	
	public FetchRequest(@NonNull final Set<ObjectId> shallowIds,
	                    final int depth,
	                    @NonNull final Set<ObjectId> wantIds,
	                    @NonNull final FilterSpec filter,
	                    @NonNull final Set<String> capabilities,
	                    final int timeout,
	                    @NonNull final List<String> wantRefs,
	                    @Nullable final String agent) {
		this.shallowIds = Objects.requireNonNull(shallowIds);
		this.depth = depth;
		this.wantIds = Objects.requireNonNull(wantIds);
		this.filter = Objects.requireNonNull(filter);
		this.capabilities = Objects.requireNonNull(capabilities);
		this.timeout = timeout;
		this.wantRefs = Objects.requireNonNull(wantRefs);
		this.agent = agent;
	}
	
	@Nullable
	public String getAgent() {
		return agent;
	}
	
	public int getDepth() {
		return depth;
	}
	
	@NonNull
	public Set<ObjectId> getWantIds() {
		return wantIds;
	}
	
	@NonNull
	public FilterSpec getFilter() {
		return filter;
	}
	
	@NonNull
	public Set<String> getCapabilities() {
		return capabilities;
	}
	
	@NonNull
	public List<String> getWantRefs() {
		return wantRefs;
	}
	
	public int getTimeout() {
		return timeout;
	}
	
	@NonNull
	public Set<ObjectId> getShallowIds() {
		return shallowIds;
	}
}
