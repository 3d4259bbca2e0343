/*
 * Declares a graph whose edges carry values, marked with Guava's Beta annotation as an API that
 * may change. Most members restate base graph queries for nodes, edges, degrees, direction and
 * ordering. The additions read an edge's value as an Optional, given either two nodes or an
 * endpoint pair, set a value in either of those two forms, and expose a builder.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Optional;
import java.util.Set;

@Beta
public interface ValuedGraph<N, V> extends BaseGraph<N> {

  @Override
  Set<N> adjacentNodes(N node);

  @Override
  ElementOrder<N> nodeOrder();

  @Override
  int degree(N node);

  @Override
  Set<NodePair<N>> incidentEdges(N node);

  Optional<V> edgeValue(N nodeU, N nodeV);

  Optional<V> edgeValueFor(NodePair<N> endpoints);

  @Override
  boolean allowsSelfLoops();

  @Override
  ElementOrder<N> edgeOrder();

  @Override
  boolean equals(Object object);

  @Override
  int hashCode();

  @Override
  int outDegree(N node);

  @Override
  int inDegree(N node);

  V putEdgeValue(N nodeU, N nodeV, V value);

  @Override
  boolean isDirected();

  @Override
  Set<NodePair<N>> edges();

  @Override
  Set<N> predecessors(N node);

  @Override
  Set<N> successors(N node);

  V putEdgeValueFor(NodePair<N> endpoints, V value);

  GraphBuilder<N> builder();

  @Override
  Set<N> nodes();

  @Override
  boolean hasEdgeConnecting(N nodeU, N nodeV);

  @Override
  boolean hasEdge(NodePair<N> edge);
}
