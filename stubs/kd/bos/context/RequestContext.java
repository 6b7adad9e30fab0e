package kd.bos.context;

/**
 * Stand-in for the host platform's request context: one per thread, holding the tenant.
 */
public class RequestContext {

	private static ThreadLocal<RequestContext> current = ThreadLocal.withInitial(RequestContext::new);

	private String tenantId;

	public static RequestContext getOrCreate() {
		return current.get();
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
